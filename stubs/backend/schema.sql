-- The schema the app implies (map/backend-contract.md §9), read by the stand-in (stubs/backend) at start.
-- Plain subset: one column a line; primary key, unique, default and references as PostgreSQL writes them.
-- On signup a profiles row is made with the user's id and username (the project's new-user trigger).

create table profiles (
  id uuid primary key,
  username text unique,
  avatar_url text,
  bio text,
  background_url text,
  created_at timestamptz default now()
);

create table posts (
  id uuid primary key default gen_random_uuid(),
  user_id uuid references profiles(id),
  title text,
  category text default 'general',
  description text,
  content text,
  image_url text,
  image_urls jsonb,
  image_ratio float8 default 1,
  music jsonb,
  likes int default 0,
  comments int default 0,
  views int default 0,
  is_nsfw boolean default false,
  pinned_at timestamptz,
  created_at timestamptz default now()
);

create table likes (
  post_id uuid references posts(id),
  user_id uuid references profiles(id),
  created_at timestamptz default now(),
  unique (post_id, user_id)
);

create table collections (
  post_id uuid references posts(id),
  user_id uuid references profiles(id),
  created_at timestamptz default now(),
  unique (post_id, user_id)
);

create table follows (
  follower_id uuid references profiles(id),
  following_id uuid,
  created_at timestamptz default now(),
  unique (follower_id, following_id)
);

create table comments (
  id uuid primary key default gen_random_uuid(),
  post_id uuid references posts(id),
  user_id uuid references profiles(id),
  content text,
  parent_id uuid,
  created_at timestamptz default now()
);

create table banned_users (
  user_id uuid primary key,
  reason text,
  expires_at timestamptz
);

create table notifications (
  id uuid primary key default gen_random_uuid(),
  user_id uuid,
  actor_id uuid,
  type text,
  post_id uuid,
  comment_id uuid,
  announcement_id uuid,
  message text,
  is_read boolean default false,
  created_at timestamptz default now()
);

create table announcements (
  id uuid primary key default gen_random_uuid(),
  title text,
  content text,
  image_url text,
  created_at timestamptz default now()
);

create table chat_messages (
  id uuid primary key default gen_random_uuid(),
  user_id uuid,
  username text,
  avatar_url text,
  kind text default 'text',
  content text,
  reply_to jsonb,
  created_at timestamptz default now()
);

create table dm_messages (
  id uuid primary key default gen_random_uuid(),
  pair_key text,
  sender_id uuid,
  recipient_id uuid,
  kind text default 'text',
  content text,
  reply_to jsonb,
  read_at timestamptz,
  created_at timestamptz default now()
);

create table user_music_tracks (
  id uuid primary key default gen_random_uuid(),
  user_id uuid,
  title text,
  artist text,
  cover_url text,
  audio_url text,
  source text default 'link',
  sort_index int default 0,
  created_at timestamptz default now()
);

create table push_tokens (
  user_id uuid,
  token text primary key,
  platform text,
  created_at timestamptz default now()
);
